/*
 * File formats, with PDF as the only value.
 */
package com.hubilo.enumeration

enum class FileFormatEnum { PDF }

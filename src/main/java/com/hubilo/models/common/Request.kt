/*
 * Nests data two levels deep: a Request holds a Payload, which holds the data.
 */
package com.hubilo.models.common

data class Payload<T>(val data: T)

data class Request<T>(val payload: Payload<T>)

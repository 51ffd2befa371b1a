// Stand-in for the Giphy SDK's content types.
package com.giphy.sdk.ui

enum class GPHContentType {
    gif
}

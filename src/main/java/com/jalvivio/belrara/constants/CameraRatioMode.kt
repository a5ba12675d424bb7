/*
 * Camera aspect modes pairing a width-to-height ratio with its display label.
 */
package com.jalvivio.belrara.constants

/**
 *  1:1 OR 4:3
 */
enum class CameraRatioMode(val ratio: Float, val label: String) {
    MODE_1_1(1.0f, "1:1"), MODE_4_3(1.33f, "4:3")
}

/*
 * An Activity is displayed unless skipDisplay is true; a null value counts as false.
 */
@file:JvmName("ActivityKt")

package com.jalvivio.belrara.data.model

fun Activity.canDisplay() = !(skipDisplay ?: false)

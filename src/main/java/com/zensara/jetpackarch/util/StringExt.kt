package com.zensara.jetpackarch.util

/**
 * The time of the last tap on any debounced control, shared by every screen.
 */
var lastTime = 0L

fun isNull(str: String?): Boolean = str.isNullOrEmpty()

/**
 * An 11-digit mainland mobile number: 1, then 3-9, then nine digits.
 */
fun isPhone(str: String?): Boolean = str != null && Regex("^1[3-9]\\d{9}$").matches(str)

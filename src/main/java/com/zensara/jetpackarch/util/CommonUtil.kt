package com.zensara.jetpackarch.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonUtil {
    /**
     * A time in seconds as its day, yyyy-MM-dd, so two times of one day give the same text.
     */
    fun getTimeStampToStr(timeStamp: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(timeStamp * 1000))
}

package com.zensara.jetpackarch.base

import android.app.Application

/**
 * The application, set by the app's Application class when the app starts.
 */
lateinit var appContext: Application

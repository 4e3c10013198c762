/*
 * Common base of the view models; request extends it.
 */
package com.zensara.jetpackarch.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()

/*
 * Navigation shortcuts on Fragment and NavController.
 */
package com.zensara.jetpackarch.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

/**
 * Both nav forms compile to a static nav(Fragment), so this one is renamed to avoid the clash.
 */
@JvmName("navOf")
fun nav(fragment: Fragment): NavController = fragment.nav()

fun NavController.navigateAction(resId: Int, bundle: Bundle? = null) {
    navigate(resId, bundle)
}

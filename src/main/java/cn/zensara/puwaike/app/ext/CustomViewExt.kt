/*
 * Helpers that wrap views in LoadSir state pages, fill a ViewPager2 with fragments and keep a
 * MagicIndicator in step with a ViewPager2. loadServiceInit hands back a LoadService, and the
 * show* extensions switch it among the callback pages registered in App.onCreate.
 */
package cn.zensara.puwaike.app.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.zensara.puwaike.app.weight.loadCallBack.EmptyCallback
import cn.zensara.puwaike.app.weight.loadCallBack.ErrorCallback
import cn.zensara.puwaike.app.weight.loadCallBack.LoadingCallback
import cn.zensara.puwaike.app.weight.loadCallBack.NoLoginCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 给view注册状态页，点击状态页时执行callback
 */
fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> {
    // register wraps the view in LoadSir's container, and the lambda is its reload listener, which
    // runs when a state page is tapped.
    val loadsir = LoadSir.getDefault().register(view) { callback() }
    // Starts on the real content; callers switch to the loading, empty, error or no-login page as
    // results arrive.
    loadsir.showSuccess()
    return loadsir
}

fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}

fun LoadService<*>.showEmpty() {
    showCallback(EmptyCallback::class.java)
}

fun LoadService<*>.showNoLogin() {
    showCallback(NoLoginCallback::class.java)
}

fun LoadService<*>.showError() {
    showCallback(ErrorCallback::class.java)
}

/**
 * 给ViewPager2设置Fragment适配器；页数随fragments列表变化
 */
fun ViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    // Passing false stops swiping, so pages then change only through setCurrentItem.
    this.isUserInputEnabled = isUserInputEnabled
    // For ViewPager2 to notice a change to the fragments list, the adapter still needs a notify
    // call.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

/**
 * 让指示器跟随ViewPager2翻页
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mStringList: List<String?>,
    action: (index: Int) -> Unit = {}
) {
    // Each ViewPager2 scroll event is passed to the indicator's matching handler, so its tabs
    // follow the drag.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindViewPager2.onPageSelected(position)
            // action runs after the indicator has moved and receives the selected index, e.g. 2
            // when the third page becomes selected.
            action(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
    })
}

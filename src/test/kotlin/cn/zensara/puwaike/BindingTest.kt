/*
 * Checks the generated DataBinderMapperImpl and the fragment_mine binding's link to MineViewModel.
 * mapperRules finds every R.layout field whose "layout/<name>_0" tag maps to an id, inflates each
 * one and checks the binding class name. It then probes the mapper's mismatch, missing-tag and
 * unmapped cases. mineFollowsVm sets the vm's observable fields and runs executePendingBindings
 * before reading two TextViews.
 */
package cn.zensara.puwaike

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.zensara.puwaike.databinding.FragmentMineBinding
import cn.zensara.puwaike.viewmodel.state.MineViewModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/** Issue 4: the mapper's rules and fragment_mine's vm binding. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    /**
     * One set-up activity is the context for every inflation in both tests.
     */
    private val ctx = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val inf = LayoutInflater.from(ctx)

    @Test
    fun mapperRules() {
        val m = DataBinderMapperImpl()
        // every mapped layout carries its tag and inflates into its own binding
        val mapped = R.layout::class.java.fields.filter { m.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(67, mapped.size)
        mapped.forEach {
            val b = DataBindingUtil.inflate<ViewDataBinding>(inf, it.getInt(null), null, false)
            // Example: fragment_mine splits into fragment and mine, gives FragmentMine, and
            // FragmentMineBindingImpl is expected.
            val camel = it.name.split('_').joinToString("") { p -> p.replaceFirstChar(Char::uppercase) }
            assertEquals(camel + "BindingImpl", b.javaClass.simpleName)
        }
        val v = View(ctx).apply { tag = "layout/fragment_mine_0" }
        // A view tagged for fragment_mine but passed with fragment_home's id throws
        // IllegalArgumentException; an untagged view throws RuntimeException.
        assertThrows(IllegalArgumentException::class.java) { m.getDataBinder(null, v, R.layout.fragment_home) }
        assertThrows(RuntimeException::class.java) { m.getDataBinder(null, View(ctx), R.layout.fragment_home) }
        // dialog_loading has no binding, so even a tagged view yields null instead of an
        // exception.
        assertNull(m.getDataBinder(null, v, R.layout.dialog_loading))
        assertEquals(R.layout.fragment_home, m.getLayoutId("layout/fragment_home_0"))
        assertEquals(0, m.getLayoutId("layout/dialog_loading_0"))
        // BR id 3 is named vm, and 4 has no name.
        assertEquals("vm", m.convertBrIdToString(3))
        assertNull(m.convertBrIdToString(4))
    }

    @Test
    fun mineFollowsVm() {
        val b = DataBindingUtil.inflate<FragmentMineBinding>(inf, R.layout.fragment_mine, null, false)
        val name = b.root.findViewById<TextView>(R.id.tv_me_name)
        val num = b.root.findViewById<TextView>(R.id.tv_focus_num)
        fun shown() = name.text.toString() to num.text.toString()
        val vm = MineViewModel()
        b.vm = vm
        b.executePendingBindings()
        // A fresh MineViewModel shows the login prompt and a count of 0.
        assertEquals("请先登录~" to "0", shown())
        vm.name.set("李医生")
        vm.focus_num.set(2)
        b.executePendingBindings()
        assertEquals("李医生" to "2", shown())
        // a replaced vm no longer drives the views
        b.vm = MineViewModel()
        // Changing the old vm after the swap must leave the views on the new vm's defaults.
        vm.name.set("旧")
        b.executePendingBindings()
        assertEquals("请先登录~" to "0", shown())
    }
}

/*
 * Inflates every layout that the generated data binding mapper knows and checks that each one
 * yields the binding class named after it, then runs its bindings once. The layout names come from
 * reflection over R.layout fields, kept when the mapper returns a nonzero id for the name with the
 * _0 tag.
 */
package be.weltedex.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import be.weltedex.DataBinderMapperImpl
import be.weltedex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyLayoutOfTheMapperInflatesToItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        val names = R.layout::class.java.fields.map { it.name }.filter { mapper.getLayoutId("layout/${it}_0") != 0 }
        // This count pins the number of bound layouts, so adding or removing one fails the test
        // here until the number is updated.
        assertEquals(93, names.size)
        // Navigation hosts only inflate inside their activity; those layouts are run by the screens' tests.
        for (name in names - setOf("activity_manager_user_login", "activity_participants", "main_activity")) {
            val id = mapper.getLayoutId("layout/${name}_0")
            val parent = FrameLayout(context)
            // A <merge> layout only inflates into its parent.
            val merge = name == "widget_button_type_a"
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent as ViewGroup, merge)
            // For example, widget_button_type_a becomes WidgetButtonTypeABindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
            // Running the pending bindings with no variables set checks that each generated
            // binding copes with null variables.
            binding.executePendingBindings()
        }
    }
}

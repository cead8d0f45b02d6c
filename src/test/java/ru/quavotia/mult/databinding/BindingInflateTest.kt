/*
 * Checks the view binding classes against their layouts. The fields must be the very views found
 * by id, and the download options radio group must keep one button checked. A TV binding inflated
 * with attachToParent must join its parent, and bind() on a foreign layout must fail with the name
 * of the first view it misses. The last test inflates every binding found in the sources. It
 * collects each failure, so one run reports all broken layouts at once.
 */
package ru.quavotia.mult.databinding

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {
    /**
     * Inflation runs under a Material Components theme rather than under the bare Application
     * context.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        R.style.Theme_MaterialComponents_Light_DarkActionBar
    )
    private val inflater = LayoutInflater.from(context)

    @Test
    fun mobileBindingHoldsTheLayoutsViewsAndTheirRadioGroupChecksOne() {
        val binding = FragmentDownloadOptionsBinding.inflate(inflater)
        // assertSame checks identity, so each field must be the view the layout holds under that
        // id, not merely an equal one.
        assertSame(binding.root.findViewById<View>(R.id.quality_group), binding.qualityGroup)
        assertSame(binding.root.findViewById<View>(R.id.quality_medium), binding.mediumQualityButton)
        assertSame(binding.root.findViewById<View>(R.id.toolbar), binding.toolbar)

        // The root is put into a started activity before the buttons are toggled.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(binding.root)
        val checked = mutableListOf<Int>()
        binding.qualityGroup.setOnCheckedChangeListener { _, id -> checked += id }
        // Checking high after medium must uncheck medium. The listener hears one call per check,
        // medium then high, and nothing for the uncheck.
        binding.mediumQualityButton.isChecked = true
        binding.highQualityButton.isChecked = true

        assertFalse(binding.mediumQualityButton.isChecked)
        assertTrue(binding.highQualityButton.isChecked)
        assertEquals(listOf(R.id.quality_medium, R.id.quality_high), checked)
    }

    @Test
    fun tvBindingFindsItsViewsByTheirPinnedIds() {
        val parent = FrameLayout(context)
        // With attachToParent true, the root must become the parent's first child.
        val binding = TvFragmentLoginBinding.inflate(inflater, parent, true)
        assertSame(binding.root, parent.getChildAt(0))
        // The button is looked up by a literal id instead of R.id, so the binding must resolve to
        // the view under that exact id.
        assertSame(binding.root.findViewById<View>(0x7f0b00a0), binding.btLogin)
        assertEquals("Login", binding.btLogin.text.toString())
        assertEquals("Skip", binding.btSkip.text.toString())
    }

    @Test
    fun bindOnAnotherLayoutNamesTheFirstMissingView() {
        // The empty FrameLayout holds none of the layout's views, and the expected message names
        // download_button as the first one looked for.
        val other = FrameLayout(context) as ViewGroup
        val error = runCatching { FragmentDownloadOptionsBinding.bind(other) }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        assertEquals("Missing required view with ID: ru.quavotia.mult:id/download_button", error!!.message)
    }

    @Test
    fun everyBindingFindsItsViewsInTheLayoutItInflates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The app theme is set on the activity whose context every layout below inflates with.
        activity.setTheme(R.style.AppTheme)
        // The file names come from the source directory, relative to the working directory. Each
        // name, without its extension, is taken as a binding class. Sorting keeps the failure list
        // in a stable order, and mapNotNull keeps only the failures.
        val failures = File("../src/main/java/ru/quavotia/mult/databinding").list()!!.sorted().mapNotNull { file ->
            val type = Class.forName("ru.quavotia.mult.databinding." + file.substringBefore('.'))
            // A type with no three-argument inflate gets null here. invoke is then skipped and
            // nothing is reported for it.
            val inflate = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause,
            // when there is one, is what gets reported.
            runCatching { inflate?.invoke(null, LayoutInflater.from(activity), FrameLayout(activity), false) }
                .exceptionOrNull()?.let { "${type.simpleName}: ${it.cause ?: it}" }
        }
        // Comparing with an empty list makes the failure message list every binding that failed.
        assertEquals(emptyList<String>(), failures)
    }
}

/*
 * Checks the data binding mappers that turn inflated layouts into binding classes, for both the
 * app's DataBinderMapperImpl and the iapv4 module's mapper. A known layout gives its binding
 * class, a root tag that does not match throws, and a layout from another module gives null.
 * DataBindingUtil is then used to check that a module layout still resolves, and that a binding
 * pushes LiveData changes to its views only once its lifecycle owner has started. Koin is stopped
 * after each test because the app, and Koin with it, starts for every test.
 */
package mini.tools.dailyskins

import al.SkinRepo
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import app.peltario.SkinViewState
import databinding.CoreIntroductionFragmentBinding
import iapbinding.ActivityPurchaseBinding
import mapper.SkinUiModelMapper
import mini.tools.dailyskins.data.entity.DownloadInfo
import mini.tools.dailyskins.presentation.model.SkinUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.binding.DlsCommonToolbarBinding
import ui.binding.SkinDownloadBinding
import mini.moon.iapv4.DataBinderMapperImpl as IapMapper

/** Job 18: layout -> binding mappers, and the binding runtime rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    /**
     * Wraps the app in Theme_Main so layouts inflate with that theme's attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Main)
    private val inflater = LayoutInflater.from(context)

    /**
     * Minimal LifecycleOwner whose state the test sets directly, to control when the binding's
     * observers become active.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * A bare view carrying a tag, which the mapper compares with the expected layout name.
     */
    private fun tagged(tag: String) = FrameLayout(context).apply { this.tag = tag }

    @Test
    fun knownLayoutAndTagGiveTheirBinding() {
        val root = inflater.inflate(R.layout.dls_common_toolbar, null)
        // The tag written at inflate time matches, so the mapper builds a binding whose fields and
        // root are the inflated views.
        val binding = DataBinderMapperImpl().getDataBinder(null, root, R.layout.dls_common_toolbar)
        assertTrue(binding is DlsCommonToolbarBinding)
        assertSame(root.findViewById(R.id.tvTitle), (binding as DlsCommonToolbarBinding).tvTitle)
        assertSame(root, binding.root)

        val purchase = inflater.inflate(mini.moon.iapv4.R.layout.activity_purchase, null)
        assertTrue(IapMapper().getDataBinder(null, purchase, mini.moon.iapv4.R.layout.activity_purchase) is ActivityPurchaseBinding)
    }

    @Test
    fun wrongTagThrowsAndUnknownLayoutGivesNull() {
        // The three calls cover a single-view root, a View array root and the iapv4 mapper; each
        // must throw IllegalArgumentException with a message ending in the received tag.
        listOf(
            { DataBinderMapperImpl().getDataBinder(null, tagged("layout/wrong_0"), R.layout.dls_common_toolbar) },
            { DataBinderMapperImpl().getDataBinder(null, arrayOf<View>(tagged("layout/wrong_0")), R.layout.dls_download_view) },
            { IapMapper().getDataBinder(null, tagged("layout/wrong_0"), mini.moon.iapv4.R.layout.dialog_purchase) }
        ).forEach { call ->
            val error = runCatching { call() }.exceptionOrNull()
            assertTrue("$error", error is IllegalArgumentException && error.message!!.endsWith("Received: layout/wrong_0"))
        }
        // another module's layout: null, and no tag is read
        assertNull(DataBinderMapperImpl().getDataBinder(null, View(context), mini.moon.core.R.layout.core_introduction_fragment))
        // The iapv4 mapper likewise returns null for a layout of the app.
        assertNull(IapMapper().getDataBinder(null, View(context), R.layout.dls_common_toolbar))
        // DataBindingUtil asks the app's mapper, then its dependencies
        val intro = DataBindingUtil.inflate<CoreIntroductionFragmentBinding>(inflater, mini.moon.core.R.layout.core_introduction_fragment, null, false)
        assertTrue(intro is CoreIntroductionFragmentBinding)
    }

    @Test
    fun bindingPushesItsLiveDataToTheViewOnceTheOwnerStarts() {
        val koin = GlobalContext.get()
        // SkinViewState gets its repository and mapper from the running Koin container.
        val state = SkinViewState(null, koin.get<SkinRepo>(), koin.get<SkinUiModelMapper>())
        // Inflating dls_skin_detail_fragment gives a SkinDownloadBinding, so the binding class
        // name does not follow the layout name.
        val binding = DataBindingUtil.inflate<SkinDownloadBinding>(inflater, R.layout.dls_skin_detail_fragment, null, false)
        val owner = Owner()
        // CREATED is below STARTED, so the LiveData observers the binding registers stay inactive.
        owner.registry.currentState = Lifecycle.State.CREATED
        binding.lifecycleOwner = owner
        binding.setViewState(state)
        shadowOf(Looper.getMainLooper()).idle()
        // The skin is named "Red Cape", and the toolbar title is expected to follow it.
        state.skin.value = SkinUiModel("7", "Red Cape", null, "Ann", "1 kb", 0, null, DownloadInfo(8, 1, 1),
            false, true, false, false, false)
        shadowOf(Looper.getMainLooper()).idle()
        // the owner has not started: the change waits
        assertEquals("", binding.toolbar.title.toString())

        // Moving to RESUMED passes STARTED, so the waiting value is delivered on the next idle.
        owner.registry.currentState = Lifecycle.State.RESUMED
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Red Cape", binding.toolbar.title.toString())

        // Once the owner is active, later changes reach the view after one idle.
        state.skin.value = state.skin.value!!.copy(name = "Blue Cape")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Blue Cape", binding.toolbar.title.toString())
    }
}

/*
 * Checks that a ViewModelProvider over one ViewModelStore returns the same ScreenViewModel twice,
 * then clears the store, which runs the model's onCleared.
 */
package viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertSame
import org.junit.Test

class ScreenViewModelTest {
    @Test
    fun providerKeepsOneScreenViewModelPerStore() {
        val store = ViewModelStore()
        val provider = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())
        val model = provider[ScreenViewModel::class.java]
        assertSame(model, provider[ScreenViewModel::class.java])
        store.clear()
    }
}

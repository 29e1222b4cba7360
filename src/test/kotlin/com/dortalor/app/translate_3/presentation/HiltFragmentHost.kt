package com.dortalor.app.translate_3.presentation

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.lang.reflect.Proxy

/** The application of the screen tests: it answers Hilt's fragment flags with their defaults. */
class HiltHostApplication : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    }
}

/**
 * Test host for a screen's fragment: an activity that hands each Hilt fragment a component which
 * injects it with [inject], so a test builds the fragment's members itself.
 */
open class HiltFragmentHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    var inject: (Fragment) -> Unit = {}

    /** The screen's Hilt view models, each built from its saved state as the app's view-model component would. */
    var viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = emptyMap()

    private fun viewModelFactories() = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        viewModels.keys.associateWith { true },
        object : ViewModelComponentBuilder {
            lateinit var handle: SavedStateHandle
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }
            override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent = Proxy.newProxyInstance(
                javaClass.classLoader,
                arrayOf(ViewModelComponent::class.java, GeneratedComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)
            ) { _, method, _ ->
                when (method.name) {
                    "getHiltViewModelMap" -> viewModels.mapValues { (_, create) -> javax.inject.Provider { create(handle) } }
                    "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                    else -> null
                }
            } as ViewModelComponent
        }
    )

    override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
            lateinit var fragment: Fragment
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }
            // The built component answers every generated injector interface of the fragment.
            override fun build(): FragmentComponent {
                val injectors = generateSequence<Class<*>>(fragment.javaClass) { it.superclass }
                    .mapNotNull { runCatching { Class.forName(it.name + "_GeneratedInjector") }.getOrNull() }
                val interfaces = (listOf<Class<*>>(FragmentComponent::class.java, GeneratedComponent::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java) + injectors).toTypedArray()
                return Proxy.newProxyInstance(javaClass.classLoader, interfaces) { _, method, args ->
                    if (method.name == "getHiltInternalFactoryFactory") return@newProxyInstance viewModelFactories()
                    args?.firstOrNull()?.let { inject(it as Fragment) }
                    null
                } as FragmentComponent
            }
        }
    }

    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    fun screenshot(name: String) {
        val decor = window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/screenshots/$name")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

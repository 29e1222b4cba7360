package com.dortalor.app.translate_3.floating

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy

/**
 * The application of the floating translator's tests: it hands each Hilt activity and service a
 * component that injects it with [inject] and makes the activity's `by viewModels()` view models
 * with [viewModels], so a test builds their members itself.
 */
class FloatingHiltApp : Application(), GeneratedComponentManager<Any> {
    var inject: (Any) -> Unit = {}
    var viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = emptyMap()

    private fun proxyOf(interfaces: List<Class<*>>, answer: (String, Array<Any?>?) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, (interfaces + GeneratedComponent::class.java).toTypedArray()) { self, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args?.get(0)
                "toString" -> interfaces.first().simpleName
                else -> answer(method.name, args)
            }
        }

    private inline fun <reified T> proxy(vararg more: Class<*>, noinline answer: (String, Array<Any?>?) -> Any?): T =
        proxyOf(listOf(T::class.java, *more), answer) as T

    /** Hilt's retained-component entry points, nested in a class the package keeps to itself. */
    private fun retainedEntryPoint(name: String) = Class.forName("dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$$name")

    private fun injectors(target: Any) = generateSequence<Class<*>>(target.javaClass) { it.superclass }
        .mapNotNull { runCatching { Class.forName(it.name + "_GeneratedInjector") }.getOrNull() }.toList().toTypedArray()

    private fun viewModelFactories(): DefaultViewModelFactories.InternalFactoryFactory {
        var handle = SavedStateHandle()
        val builder = object : ViewModelComponentBuilder {
            override fun savedStateHandle(savedStateHandle: SavedStateHandle) = apply { handle = savedStateHandle }
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
            override fun build(): ViewModelComponent = proxy<ViewModelComponent>(HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java) { name, _ ->
                if (name == "getHiltViewModelMap") viewModels.mapValues { (_, make) -> javax.inject.Provider { make(handle) } } else emptyMap<Class<*>, Any>()
            }
        }
        val constructor = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single().apply { isAccessible = true }
        return constructor.newInstance(viewModels.keys.associateWith { true }, builder) as DefaultViewModelFactories.InternalFactoryFactory
    }

    private fun activityComponent(activity: Any): ActivityComponent =
        proxy<ActivityComponent>(DefaultViewModelFactories.ActivityEntryPoint::class.java, *injectors(activity)) { name, _ ->
            if (name == "getHiltInternalFactoryFactory") viewModelFactories() else { inject(activity); null }
        }

    private fun retainedComponent(): ActivityRetainedComponent =
        proxy<ActivityRetainedComponent>(
            ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
            retainedEntryPoint("ActivityRetainedLifecycleEntryPoint")
        ) { name, _ ->
            when (name) {
                "getActivityRetainedLifecycle" -> RetainedLifecycleImpl()
                else -> object : ActivityComponentBuilder {
                    lateinit var activity: android.app.Activity
                    override fun activity(activity: android.app.Activity) = apply { this.activity = activity }
                    override fun build(): ActivityComponent = activityComponent(activity)
                }
            }
        }

    private fun serviceComponent(service: Any): ServiceComponent =
        proxy<ServiceComponent>(*injectors(service)) { _, _ -> inject(service); null }

    override fun generatedComponent(): Any = proxyOf(
        listOf(retainedEntryPoint("ActivityRetainedComponentBuilderEntryPoint"), ServiceComponentManager.ServiceComponentBuilderEntryPoint::class.java)
    ) { name, _ ->
        when (name) {
            "retainedComponentBuilder" -> object : ActivityRetainedComponentBuilder {
                override fun savedStateHandleHolder(holder: dagger.hilt.android.internal.managers.SavedStateHandleHolder) = this
                override fun build(): ActivityRetainedComponent = retainedComponent()
            }
            else -> object : ServiceComponentBuilder {
                lateinit var service: android.app.Service
                override fun service(service: android.app.Service) = apply { this.service = service }
                override fun build(): ServiceComponent = serviceComponent(service)
            }
        }
    }
}

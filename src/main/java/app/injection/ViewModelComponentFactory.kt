package app.injection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

object ViewModelComponentFactory {

  interface ComponentHolder {
    val components: FactoryComponents
  }

  class FactoryComponents(
    val factory: Map<Class<*>, Boolean>,
    val stateHolder: ViewModelComponentBuilder
  )

  @JvmStatic
  fun createFactory(
    owner: ComponentActivity,
    delegateFactory: ViewModelProvider.Factory,
  ): HiltViewModelFactory {
    val components = EntryPoints.get(owner, ComponentHolder::class.java).components

    return HiltViewModelFactory(
      components.factory,
      delegateFactory,
      components.stateHolder
    )
  }
}

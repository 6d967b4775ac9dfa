package app.injection

import androidx.lifecycle.ViewModelProvider
import app.entrypoint.EntryLookup
import app.factory.DelegatingFactory
import app.lifecycle2.ComponentOwner
import app.registry.FactoryRegistry
import app.ui2.StateHolder

object ViewModelComponentFactory {

  interface ComponentHolder {
    val components: FactoryComponents
  }

  class FactoryComponents(
    val factory: FactoryRegistry,
    val stateHolder: StateHolder
  )

  @JvmStatic
  fun createFactory(
    owner: ComponentOwner,
    delegateFactory: ViewModelProvider.Factory,
  ): DelegatingFactory {
    val components = EntryLookup.lookup(owner, ComponentHolder::class.java).components

    return DelegatingFactory(
      components.factory,
      delegateFactory,
      components.stateHolder
    )
  }
}

/*
 * Records the service a service component is requested for, then builds that component from the
 * singleton parent once the service is set.
 */
package com.dortalor.app.translate_3;

import android.app.Service;

import com.dortalor.android.datasourceadapter.component.ServiceComponentImpl;
import com.dortalor.android.datasourceadapter.component.SingletonComponent2;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements TranslateApplication_HiltComponents.ServiceC.Builder {
   public Service service;
   public final SingletonComponent2 singletonComponent;

   public ServiceComponentBuilderImpl(SingletonComponent2 singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

   @Override
   public final ServiceComponent build() {
      // Throws IllegalStateException unless service(...) was called first; each build() creates a
      // new component.
      Preconditions.checkBuilderRequirement(this.service, Service.class);
      return new ServiceComponentImpl(this.singletonComponent);
   }

   @Override
   public final ServiceComponentBuilder service(Service service) {
      // Rejects null with NullPointerException, replaces any earlier service, and returns this for
      // chaining.
      this.service = Preconditions.checkNotNull(service);
      return this;
   }
}

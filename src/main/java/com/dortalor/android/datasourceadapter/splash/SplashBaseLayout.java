/*
 * ConstraintLayout base that gives the splash view Hilt injection. componentManager builds its
 * ViewComponentManager lazily on first request, generatedComponent reads through it, and inject
 * casts that component to the SplashForKoreaView injector and injects this view.
 */
package com.dortalor.android.datasourceadapter.splash;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.app.translate_3.presentation.splash.SplashForKoreaView;
import com.dortalor.app.translate_3.presentation.splash.SplashForKoreaView_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SplashBaseLayout extends ConstraintLayout implements GeneratedComponentManagerHolder {
   private ViewComponentManager componentManager;
   /**
    * Starts false. inject sets it true before injecting, so any later call returns at once.
    */
   private boolean injected;

   public SplashBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   public final ViewComponentManager componentManager() {
      // Plain null check without locking: the first caller creates the manager and later calls
      // reuse that same one.
      if (this.componentManager == null) {
         this.componentManager = this.createComponentManager();
      }

      return this.componentManager;
   }

   /**
    * Subclasses may override this to supply a different manager; componentManager calls it only
    * once.
    */
   public ViewComponentManager createComponentManager() {
      return new ViewComponentManager(this, false);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   // Injects the view only once.
   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector call, so a nested call made during injection does
         // nothing. The cast to SplashForKoreaView throws ClassCastException if this layout is any
         // other view.
         this.injected = true;
         ((SplashForKoreaView_GeneratedInjector)this.generatedComponent()).injectSplashForKoreaView((SplashForKoreaView)UnsafeCasts.unsafeCast(this));
      }
   }
}

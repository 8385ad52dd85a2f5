/*
 * Forwards every value LiveData delivers to the wrapped ResultHandler, and bases its identity on
 * that handler.
 */
package com.lanbera.guamovie.ui.index.fragment;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a function to a LiveData observer.
public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(ResultHandler handler) {
      this.function = handler;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Two wrappers are equal when their wrapped functions are equal, so the same handler wrapped
      // twice counts as one observer. Anything that is not both an Observer and a FunctionAdapter
      // is unequal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Hashes the delegate so the hash stays consistent with equals.
      return this.getFunctionDelegate().hashCode();
   }

}

package com.lanbera.guamovie.ui.index.fragment;

import androidx.lifecycle.Observer;

import core.AnyFunction;

import functions.UnaryFunction;

import internal.FunctionDelegateOwner;
import internal.NullChecks;

// Adapts a function to a LiveData observer.
public final class FunctionObserver implements Observer, FunctionDelegateOwner {
   public final UnaryFunction function;

   public FunctionObserver(ResultHandler handler) {
      this.function = handler;
   }

   @Override
   public final AnyFunction<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Equality depends only on the wrapped function, so two wrappers around the same handler
      // count as one observer.
      if (other instanceof Observer && other instanceof FunctionDelegateOwner) {
         result = NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionDelegateOwner) other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Derived from the same function as equals, which keeps hash-based lookups consistent.
      return this.getFunctionDelegate().hashCode();
   }

}

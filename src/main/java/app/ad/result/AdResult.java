/*
 * Immutable result value that stores a success flag, numeric code, message and value set once in
 * the constructor and returns each unchanged through the matching Result accessor.
 */
package app.ad.result;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class AdResult implements Result {
   public final boolean success;
   public final int code;
   public final String message;
   /**
    * Held exactly as passed in; a null here makes values() return null.
    */
   public final ValueSet values;

   public AdResult(boolean success, int code, String message, ValueSet values) {
      this.success = success;
      this.code = code;
      this.message = message;
      this.values = values;
   }

   @Override
   public final int code() {
      return this.code;
   }

   @Override
   public final boolean isSuccess() {
      return this.success;
   }

   @Override
   public final String message() {
      return this.message;
   }

   @Override
   public final ValueSet values() {
      return this.values;
   }
}

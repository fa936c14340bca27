/*
 * Contract for checking, watching and changing a linkable app's registration; register and
 * unregister report back through a callback given a Result of Unit or an ACDCRegistrationError.
 */
package com.meta.wearable.acdc.sdk.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.meta.common.monad.railway.Result;
import com.meta.wearable.acdc.common.ACDCRegistrationError;


public interface ACDCSecureRegistrar {
    boolean isRegistered();

    Subscription monitorState(Function1<? super Boolean, Unit> onStateChanged);

    void registerLinkableApp(Function1<? super Result<Unit, ? extends ACDCRegistrationError>, Unit> completion);

    void unregisterLinkableApp(Function1<? super Result<Unit, ? extends ACDCRegistrationError>, Unit> completion);
}

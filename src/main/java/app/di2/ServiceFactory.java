/*
 * Only a static helper: it turns an ApiService2 into a CallInvoker through
 * NetworkModule.createGatewayService and rejects a null result.
 */
package app.di2;

import com.dradario.networking.ApiService2;
import com.dradario.networking.CallInvoker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class ServiceFactory implements Provider<CallInvoker> {
    public static CallInvoker provideService(NetworkModule instance, ApiService2 apiService) {
        return Preconditions.checkNotNullFromProvides(instance.createGatewayService(apiService));
    }
}

/*
 * Outcomes BinderClient.getService returns when it cannot supply an interface.
 */
package com.meta.wearable.acdc.common.binderclient

enum class BinderClientError {
  FAILED_TO_BIND_TO_SERVICE,
  SECURITY_EXCEPTION_UPON_BINDING_TO_SERVICE,
}

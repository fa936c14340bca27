// Stand-in for the DataX library (not served): one request/response exchange on a service, with its codec.
package com.facebook.wearable.datax.typed

interface RpcSpec<Request, Response> {
  val serviceId: Int
  val request: Request
  val requestTypeId: Int
  val responseTypeId: Int

  fun serialize(request: Request): ByteArray

  fun deserialize(bytes: ByteArray): Response
}

/*
 * Exercises LeaseHandler<String> with lambdas in place of a real connection. setup gives the
 * handler a start function, called with a tag and success and failure callbacks, and a teardown.
 * request starts the connection and reports its outcome to a LeaseRequest. Disposing the only
 * lease is expected to run the teardown. Recorder puts each callback into a blocking queue, so a
 * test can wait with a timeout for callbacks that may come from another thread.
 */
package com.facebook.wearable

import com.facebook.wearable.connectivity.util.lease.LeaseHandler
import com.facebook.wearable.connectivity.util.lease.LeaseRequest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeaseHandlerTest {

  private class Recorder : LeaseRequest<String> {
    val events = LinkedBlockingQueue<String>()

    override fun success(t: String) {
      events.add("success:$t")
    }

    override fun failure(e: Throwable) {
      events.add("failure:${e.message}")
    }
  }

  @Test
  fun leaseStartsConnectionAndReleaseTearsItDown() {
    val handler = LeaseHandler.init<String>("test")
    val starts = LinkedBlockingQueue<String>()
    val tornDown = CountDownLatch(1)
    // The start function records the requesting tag and succeeds at once with "link".
    handler.setup({ tag, success, _ -> starts.add(tag); success("link") }, { tornDown.countDown() })
    val recorder = Recorder()

    val lease = handler.request("first", recorder)

    assertEquals("success:link", recorder.events.poll(5, TimeUnit.SECONDS))
    assertEquals("first", starts.poll())
    assertTrue(handler.hasActiveLeases())
    lease.dispose()
    // Disposing the only lease should run the teardown within 5 seconds, after which no lease is
    // active.
    assertTrue(tornDown.await(5, TimeUnit.SECONDS))
    assertTrue(!handler.hasActiveLeases())
  }

  @Test
  fun failedStartFailsTheRequestAndDropsIt() {
    val handler = LeaseHandler.init<String>("test")
    handler.setup({ _, _, fail -> fail(IllegalStateException("no device")) }, {})
    val recorder = Recorder()

    // Held until the end: a lease that is garbage-collected drops its request.
    val lease = handler.request("first", recorder)

    assertEquals("failure:no device", recorder.events.poll(5, TimeUnit.SECONDS))
    // A request whose start failed does not count as an active lease.
    assertTrue(!handler.hasActiveLeases())
    lease.dispose()
  }

  @Test
  fun setupAfterDisposeStartsTheNewConnection() {
    val handler = LeaseHandler.init<String>("test")
    handler.setup({ _, success, _ -> success("old") }, {})
    // After dispose, a second setup replaces the first start function, so the next request gets
    // "new" rather than "old".
    handler.dispose()
    handler.setup({ _, success, _ -> success("new") }, {})
    val recorder = Recorder()

    val lease = handler.request("first", recorder)

    assertEquals("success:new", recorder.events.poll(5, TimeUnit.SECONDS))
    lease.dispose()
  }

  @Test
  fun requestBeforeSetupFails() {
    val recorder = Recorder()
    LeaseHandler.init<String>("test").request("early", recorder)
    // poll() without a timeout shows that the failure is reported before request returns; the
    // message begins with the request's tag.
    assertEquals("failure:early tried to call request before setup", recorder.events.poll())
  }
}

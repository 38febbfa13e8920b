/*
 * Runnable that hands one t64 to the object returned by e64.a through its put call. If the thread
 * is interrupted during put, it sets the interrupt flag again and returns.
 */
package ads.event.client;

import ads.event.client.e64;
import ads.event.client.t64;

public final class QueuePutTask implements Runnable {
  public final e64 queue;
  public final t64 response;

  public QueuePutTask(e64 owner, t64 item) {
    queue = owner;
    response = item;
  }

  @Override
  public void run() {
    try {
      e64.a(queue).put(response);
    } catch (InterruptedException e) {
      // Restore the interrupt flag.
      Thread.currentThread().interrupt();
    }
  }
}

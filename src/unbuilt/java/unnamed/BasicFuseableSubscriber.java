/*
 * Base for a fuseable Reactive Streams subscriber that sits between an upstream Subscription and
 * the downstream Subscriber. Subclasses get request/cancel forwarding, and queue calls are passed
 * to qs. The done flag ensures only one terminal signal reaches downstream.
 */
package unnamed;

public abstract class BasicFuseableSubscriber implements FlowableSubscriber, QueueSubscription {
  public final Subscriber downstream;
  public Subscription upstream;
  public QueueSubscription qs;
  public boolean done;

  public BasicFuseableSubscriber(Subscriber actual) {
    this.downstream = actual;
  }

  @Override
  public int a() {
    return 0;
  }

  @Override
  public final void cancel() {
    this.upstream.cancel();
  }

  @Override
  public final void clear() {
    // qs is set only when the upstream subscription is a QueueSubscription, so clear and isEmpty
    // assume fusion was established in onSubscribe.
    this.qs.clear();
  }

  @Override
  public final boolean isEmpty() {
    return this.qs.isEmpty();
  }

  @Override
  public final boolean offer(Object obj) {
    throw new UnsupportedOperationException("Should not be called!");
  }

  @Override
  public void onComplete() {
    // A second onComplete after a terminal signal is silently dropped.
    if (!this.done) {
      this.done = true;
      this.downstream.onComplete();
    }
  }

  @Override
  public void onError(Throwable t) {
    // An error that arrives after termination cannot go downstream, so it is routed to
    // RxJavaPlugins.onError instead.
    if (this.done) {
      RxJavaPlugins.onError(t);
      return;
    }
    this.done = true;
    this.downstream.onError(t);
  }

  @Override
  public final void onSubscribe(Subscription s) {
    // The downstream sees this subscriber, not the raw upstream, and only after upstream and qs
    // are captured.
    if (SubscriptionHelper.validate(this.upstream, s)) {
      this.upstream = s;
      if (s instanceof QueueSubscription) {
        this.qs = (QueueSubscription) s;
      }
      this.downstream.onSubscribe(this);
    }
  }

  @Override
  public final void request(long n) {
    this.upstream.request(n);
  }
}

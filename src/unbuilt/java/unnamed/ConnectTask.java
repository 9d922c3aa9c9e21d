package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask extends TaskBase {

    public final TaskCompletionSource channel;
    public final Callback callback;

    public final ServiceClient client;

    public ConnectTask(ServiceClient service, TaskCompletionSource callBack, TaskCompletionSource channel, Callback callback) {
        super(callBack);
        this.channel = channel;
        this.callback = callback;
        this.client = service;
    }

    @Override
    public final void execute() {
        synchronized(this.client.lock) {
            ServiceClient service = this.client;
            TaskCompletionSource channel = this.channel;
            service.connections.add(channel);
            // The channel is registered and its ChangeNode is queued while the lock is still held.
            channel.task.enqueue(new ChangeNode(service, channel, (byte) 20));

            // getAndIncrement returns the previous count: the first call sees 0 and logs nothing,
            // and a second call sees 1 and warns. The callback is attached in both cases.
            if(this.client.connectCount.getAndIncrement() > 0) {
                this.client.logger.warn("Already connected to the service.");
            }
            ServiceClient.attachCallback(this.client, this.callback);

        }

    }
}

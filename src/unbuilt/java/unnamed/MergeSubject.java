/*
 * Feeds an incoming stream into an EventProcessor subject and gives subscribers a scheduled output
 * flow; it can also merge that output with other Marker3 sources. Events received through the
 * StreamSubscriber methods are pushed into subject. The subject's flow is mapped and subscribed
 * with a ForwardingSubscriber built on this object. Subscribers of this object attach to output, a
 * flow over the SignalSubject queue scheduled on the default WorkScheduler. mergeWith wraps each
 * source, with this object's output first, and combines them on the same scheduler.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MergeSubject implements Marker3, StreamSubscriber {
    public final EventProcessor subject;
    public final SignalSubject queue;
    public final ScheduledFlow output;

    public MergeSubject() {
        // The default scheduler is captured once here to drive output, and mergeWith later reads
        // it back from output.scheduler.
        WorkScheduler scheduler = WorkSchedulers.DEFAULT;
        Objects.requireNonNull(scheduler);
        EventProcessor subject = new EventProcessor();
        this.subject = subject;
        SignalSubject queue = new SignalSubject();
        this.queue = queue;

        this.output = new ScheduledFlow(new SourceFlow(queue), scheduler);

        SourceFlow upstream = new SourceFlow(subject);
        StartMapper identity = StartMapper.INSTANCE;
        Unreachable flowMap = new Unreachable((byte) 20);
        PublisherBase flowCapture = PublisherBase.fromPublisher(new MappedFlow(upstream, flowMap, (byte) 0));
        DrainMapper consumer = DrainMapper.INSTANCE;
        Unreachable drainMap = new Unreachable((byte) 21);
        // The subscription is made as the last step of construction, after every field is
        // assigned, with this object handed to the ForwardingSubscriber.
        new MappedFlow(flowCapture, drainMap, (byte) 0).subscribeWith(new ForwardingSubscriber(this));
    }

    public Marker3 mergeWith(Marker3... others) {
        Objects.requireNonNull(others);
        ScheduledFlow output = this.output;
        WorkScheduler scheduler = output.scheduler;

        // output goes first, so the combined list holds 1 + others.length entries; for example,
        // two others give three sources.
        Collection combined = kotlin.collections.CollectionsKt.listOf(output);
        Objects.requireNonNull(combined);
        ArrayList sources = new ArrayList<>(combined.size() + others.length);
        sources.addAll((Collection) combined);
        CollectionsKt.addAll(sources, others);

        // collectionSizeOrDefault returns the list's size here, so outputFlows is sized to match
        // sources.
        ArrayList outputFlows = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sources, 10));

        for (Marker3 src : (ArrayList<Marker3>) sources) {
            // Each source, output included, is turned into a PublisherBase and mapped with a
            // TagValue bound to the shared scheduler.
            PublisherBase maybeFlow = PublisherBase.fromPublisher(src);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            ObjectChecks.requireNonNull(unit, "unit is null");
            TagValue tagMap = new TagValue(scheduler);
            MappedFlow delayed = new MappedFlow(maybeFlow, tagMap, (byte) 4);
            outputFlows.add(delayed);
        }

        ErrorLogger2 mergeTransform = new ErrorLogger2((byte) 8);
        int bufferSize = PublisherBase.BUFFER_SIZE;
        // The buffer size passed to CombinedFlow below must be positive.
        ObjectChecks.verifyPositive(bufferSize, "bufferSize");

        CombinedFlow merged = new CombinedFlow(outputFlows, mergeTransform, bufferSize);
        CombineMapper consumer = CombineMapper.INSTANCE;
        ErrorLogger2 collectMap = new ErrorLogger2((byte) 9);

        MappedFlow collected = new MappedFlow(merged, collectMap, (byte) 4);
        // The merged result is scheduled on the same scheduler as this object's output.
        return new ScheduledFlow(collected, scheduler);
    }

    @Override
    public void onComplete() {
        // Completion and error both push CompletionEvent into subject, so downstream gets the same
        // item either way and the throwable is not passed on.
        this.subject.onNext(CompletionEvent.INSTANCE);
    }

    @Override
    public void onError(Throwable throwable) {
        this.subject.onNext(CompletionEvent.INSTANCE);
    }

    @Override
    public void onNext(Object o) {
        // Each item must be a StreamEvent; anything else throws ClassCastException here.
        StreamEvent item = (StreamEvent) o;
        this.subject.onNext(item);
    }

    @Override
    public void onSubscribe(StreamSubscription subscription) {
        this.subject.onSubscribe(subscription);
    }

    @Override
    public void subscribe(StreamSubscriber subscriber) {
        // Subscribers attach to output, not to subject.
        this.output.subscribe(subscriber);
    }
}

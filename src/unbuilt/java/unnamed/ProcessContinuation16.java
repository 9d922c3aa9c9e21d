/*
 * Keeps the locals of one Processor.process call alive between suspensions: each L$ field holds an
 * object reference, Z$0 holds a boolean, and label holds the resume point that process reads when
 * it is re-entered.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Saves the locals, flag and resume point of Processor.process across suspensions; invokeSuspend
 * re-enters process with this object.
 */
public final class ProcessContinuation16 extends ContinuationImpl {
    public ProcessState L$0;
    public ProcessSnapshot L$1;
    public Map L$2;
    public WalletEntity L$3;
    public AccountEntry L$4;
    public AccountEntry L$5;
    public EntryGroup L$6;
    public ValueItem L$7;
    public Iterator L$8;
    public ChangeSet L$9;
    public EntryBuilder L$10;
    /**
     * Holds the single saved boolean, matching the one boolean parameter that process takes.
     */
    public boolean Z$0;
    public Object result;
    public ValueItem L$11;
    public Collection L$12;
    public List L$13;
    public int label;
    public ValueItem L$14;
    public List L$15;
    public final Processor owner;

    public ProcessContinuation16(Processor processor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption, so process can reuse this object instead of
        // wrapping it in a new continuation.
        this.label |= Integer.MIN_VALUE;
        // Eleven placeholder arguments come before this continuation.
        return this.owner.process(null, null, null, null, null, null, null, null, false, null, null, this);
    }
}

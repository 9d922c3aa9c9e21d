/*
 * Resume frame for DataSource.load. Beside result and label, it carries account, token, text,
 * index, flag, list, response and state-flow fields. invokeSuspend writes only result and label,
 * sets the sign bit of label, then calls owner.load(this) and returns its value.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.wallet.data.token.entities.AccountTokenEntity;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WalletLoadContinuation extends ContinuationImpl {
    public AccountWithDetails accountDetails;
    public MutableStateFlow stateFlow;
    public boolean firstFlag;
    public String firstText;
    public AccountItem2 accountItem;
    public String secondText;
    public String thirdText;
    public AccountTokenEntity token;
    public int firstIndex;
    public AssetDetailsSections sections;
    public int secondIndex;
    public Object result;
    public List firstList;
    public boolean secondFlag;
    public int label;
    public List secondList;
    public AssetDetailsResponse response;
    public Object savedValue;
    public final DataSource owner;

    public WalletLoadContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}

/*
 * Function1 that does one of two jobs, chosen by kind. Kind 0 draws three stroked circles on a
 * DrawScope, sized by the canvas's smaller side and by an alpha read from a StaggerState. Kind 1
 * computes a margin for a MarketSnapshot with MarginMath and wraps it, or a thrown ErrorException,
 * in an OrderOutcome. context and state are cast to different types per kind, so the constructor
 * arguments must match the kind.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.PathEffect;

public final class InvokeAdapter implements Function1 {

    public final byte kind;
    public final Object context;
    public final Object state;
    public final long timestamp;

    public InvokeAdapter(Object context, Object state, long timestamp, byte kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Triple[] triples = new Triple[3];
                StaggerState staggerState = (StaggerState) context;
                State holder = (State) state;
                DrawScope scope = (DrawScope) value;
                scope.getClass();
                float alphaValue = ((Number) staggerState.alpha.getValue()).floatValue();
                // Linear scale from 0.6 at alpha 0 to 1.0 at alpha 1; alpha 0.5 gives 0.8.
                float scale = 0.4F * alphaValue + 0.6F;
                Float one = 1.0F;
                float strokeWidth = scope.toPx(1.0F);
                StrokeStyle style = new StrokeStyle(strokeWidth, 0.0F, 0, 0, (PathEffect) null, 30);
                // 368 is the largest diameter below. On a 736-pixel smaller side, sizeRatio is 2,
                // so the outer circle spans that side before scale and progress are applied.
                float sizeRatio = SizeUtils.minDimension(scope.getSize()) / 368.0F;
                // Each triple is diameter, alpha factor and progress. The outer circle always uses
                // progress 1, and the inner two use holder's current value.
                triples[0] = new Triple(368.0F, 0.5F, one);
                triples[1] = new Triple(272.0F, 0.75F, holder.getValue());
                triples[2] = new Triple(176.0F, one, holder.getValue());

                for (Triple triple : (List<Triple>) ListUtils.listOf(triples)) {
                    float diameter = ((Number) triple.first).floatValue();
                    float alphaFactor = ((Number) triple.second).floatValue();
                    float progress = ((Number) triple.third).floatValue();
                    // timestamp serves as the base colour here; each circle's alpha is its alpha
                    // times the factor and the stagger alpha.
                    long color = Color2.copy(timestamp, Color2.getAlpha(timestamp) * alphaFactor * alphaValue);
                    long center = 0L;
                    // The radius is half the scaled diameter minus half the stroke width, which
                    // keeps the stroke inside it. Diameter 272, sizeRatio 1, scale 1, progress 1
                    // and width 2 give 135.
                    DrawScope.drawCircleWithDefaults(scope, color, diameter / 2.0F * sizeRatio * scale * progress - style.width / 2.0F, center, style, 108);
                }

                return Unit.INSTANCE;
            }
            default: {
                PriceInputs priceInputs = (PriceInputs) context;
                AccountState2 accountState = (AccountState2) state;
                long timestamp = this.timestamp;
                MarketSnapshot snapshot = (MarketSnapshot) value;
                snapshot.getClass();
                // Read for its side effect of initialising OrderStore.
                Object marker = OrderStore.INSTANCE;
                OrderOutcome outcome;
                try {
                    long margin = MarginMath.calculate(priceInputs.price, priceInputs.notional, priceInputs.allocation, accountState, snapshot, timestamp);
                    Amount amount = new Amount(margin);
                    outcome = new OrderOutcome(amount, null);
                } catch (ErrorException e) {
                    outcome = new OrderOutcome(null, e);
                }

                return outcome;
            }
        }
    }
}

/*
 * One Function1 whose behaviour depends on which constructor built it, as recorded in kind. Kind 0
 * builds a border-drawing callback from a shape, gradient stops, a brush and a draw style. Kind 1
 * fills a lazy list with a header, then instruction items, then characteristic items taken from a
 * ShotManager. Kind 2 copies a QrAssetState with new QrAssetData. Each constructor stores its
 * arguments in the four generic fields plus flag, and invoke casts them back by the same
 * positions, so a field's type depends on kind.
 */
package unnamed;

import com.peldevex.blockchain.model.legacy.TokenEntity;
import com.peldevex.blockchain.model.legacy.WalletEntity;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.Shape;

public final class DrawLambda implements Function1 {
    /**
     * Set only by the constructors, to 0, 1 or 2; the value 2 reaches invoke's default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Kind 0 uses this to allow the thin border, kind 1 passes it into the header content, and
     * kind 2 stores it in QrAssetData.
     */
    public final boolean flag;

    public DrawLambda(Shape drawScope , Pair gradient[] , boolean canvasWidth , ShaderBrush layoutScope , DrawStyle canvasSize ) {
        this.kind = 0;
        this.first = drawScope;
        this.second = gradient;
        this.third = layoutScope;
        this.fourth  = canvasSize;
        this.flag = canvasWidth;

    }

    public DrawLambda(ShotManager shotManager , boolean enabled , FailureType autoShotCallback , MutableState shotState , PairingViewModel enableAutoShot ) {
        this.kind = 1;
        this.first = shotManager;
        this.flag = enabled;
        this.second  = autoShotCallback;
        this.third = shotState;
        this.fourth  = enableAutoShot;

    }

    public DrawLambda(TokenEntity tokenEntity , String scanState , String caipAddress , WalletEntity tonWalletAddress , boolean scanResult ) {
        this.kind = 2;
        this.first = tokenEntity;
        this.second  = scanState;
        this.third = caipAddress;
        this.fourth  = tonWalletAddress;
        this.flag = scanResult;

    }

    @Override
    public final Object invoke( Object obj0) {
        switch(this.kind) {
            case 0:{
                final Shape drawScope = (Shape) this.first;
                final Pair[] gradient = (Pair[]) this.second;
                final ShaderBrush canvasWidth = (ShaderBrush) this.third;
                final DrawStyle layoutScope = (DrawStyle) this.fourth;
                final ProxyFloatSource canvasWidth1 = (ProxyFloatSource) obj0;
                // Outline for the full, unshrunk size.
                final ChainUtils density2 = drawScope.createOutline(canvasWidth1.cacheParams.getSize(),
                        canvasWidth1.cacheParams.getLayoutDirection(), canvasWidth1);
                // The thin stroke is half a unit scaled by density. For example, density 2 gives a
                // width of 1.0 and an offset dx of 0.5.
                final float size2 = canvasWidth1.getDensity() * 0.5f;
                final float dx = size2 / 2.0f;
                // the size is packed as width in the high 32 bits and height in the low 32 bits
                float innerWidth = Float.intBitsToFloat((int) (canvasWidth1.cacheParams.getSize() >> 32)) - size2;
                // Clamping stops a size smaller than the stroke from becoming negative. For
                // example, a 100 by 40 size at density 2 gives an inner size of 99 by 39.
                float clampedInnerWidth = innerWidth < 0.0f ? 0.0f : innerWidth;
                float innerHeight = Float.intBitsToFloat((int) (canvasWidth1.cacheParams.getSize() & 0xFFFFFFFFL)) - size2;
                float clampedInnerHeight = innerHeight < 0.0f ? 0.0f : innerHeight;
                long innerWidthBits = Float.floatToRawIntBits(clampedInnerWidth);
                // Repacks the clamped width into the high half and the clamped height into the low
                // half, so the inner outline uses the shrunk size.
                ChainUtils innerOutline = drawScope.createOutline(
                        Float.floatToRawIntBits(clampedInnerHeight) & 0xFFFFFFFFL | innerWidthBits << 32,
                        canvasWidth1.cacheParams.getLayoutDirection(), canvasWidth1);
                // The outer stroke is a full unit scaled by density. At density 2 it is 2.0, with
                // a half inset of 1.0, and a 100 by 40 size shrinks to 98 by 38.
                float size3_2 = canvasWidth1.getDensity() * 1.0f;
                float halfOuterInset = size3_2 / 2.0f;
                float outerWidth = Float.intBitsToFloat((int) (canvasWidth1.cacheParams.getSize() >> 32)) - size3_2;
                float clampedOuterWidth = outerWidth < 0.0f ? 0.0f : outerWidth;
                float outerHeight = Float.intBitsToFloat((int) (canvasWidth1.cacheParams.getSize() & 0xFFFFFFFFL)) - size3_2;
                float clampedOuterHeight = outerHeight < 0.0f ? 0.0f : outerHeight;
                int outerWidthBits = Float.floatToRawIntBits(clampedOuterWidth);
                ChainUtils outerOutline = drawScope.createOutline(
                        Float.floatToRawIntBits(clampedOuterHeight) & 0xFFFFFFFFL | (long) outerWidthBits << 32,
                        canvasWidth1.cacheParams.getLayoutDirection(), canvasWidth1);
                // The stops array is copied before the call, and the positions run from minus the
                // half outer inset to the height minus that inset. For example, height 40 at
                // density 2 gives -1 to 39.
                LinearGradientShader createGradientFromPairs = PerpsHelper.createGradientFromPairs(
                        Arrays.copyOf(gradient, gradient.length),
                        -halfOuterInset,
                        Float.intBitsToFloat((int) (canvasWidth1.cacheParams.getSize() & 0xFFFFFFFFL)) - halfOuterInset,
                        8
                 );
                // True only when flag is set and the smaller side is at least the thin stroke
                // width.
                boolean isVertical = this.flag && SizeUtils.minDimension(canvasWidth1.cacheParams.getSize()) >= size2;
                // True when the smaller side is at least the full outer stroke width.
                boolean containedInBounds = SizeUtils.minDimension(canvasWidth1.cacheParams.getSize()) >= size3_2;
                BorderDrawState drawState = new BorderDrawState(density2, canvasWidth, isVertical, dx, containedInBounds,
                        halfOuterInset, innerOutline, layoutScope, size2, outerOutline, createGradientFromPairs, size3_2);
                // Drawing is deferred: the state built above is captured in a DrawBlock callback
                // registered on the cache source.
                return canvasWidth1.withCallback(new DrawBlock(drawState, (byte) 8));
            }
            case 1:{
                final ShotManager  shotManager = (ShotManager) this.first;
                final FailureType autoShotCallback = (FailureType)this.second;
                final MutableState shotState = (MutableState)this.third;
                final PairingViewModel enableAutoShot = (PairingViewModel )this.fourth;
                final LazyListScope lazyListBuilder   = (LazyListScope)(Object)obj0;
                // The header is added first, so it sits above both item groups.
                lazyListBuilder.item(null,  null,
                        ComposableLambdaKt.composableLambdaInstance(1445939385, true, new ScreenContentLambda(shotManager,this.flag,autoShotCallback,shotState,(byte)5)));
                    final int instructionCount = shotManager.instructions.size();
                    final List characteristics = shotManager.characteristics;
                    // The combined count of both lists is passed to every item's content.
                    final int totalCount = characteristics.size() + instructionCount;
                    final List instructions = shotManager.instructions;
                    final int instructionSize = instructions.size();

                    LazyListScope scope = (LazyListScope) lazyListBuilder;
                        // Instructions are emitted before characteristics. Each group gets key and
                        // content-type functions built over its own list and a composable item
                        // body.
                        scope.items(instructionSize,
                                new DispatchFunction1(
                                        new ServiceDefinitions((byte) 24),
                                        instructions, (byte) 19),
                                new ItemLabelMapper(instructions, (byte) 4),
                                ComposableLambdaKt.composableLambdaInstance(2039820996, true, new InstructionItemContent(instructions, totalCount, enableAutoShot)));

                    final int characteristicCount = characteristics.size();
                    scope.items(characteristicCount, new DispatchFunction1(
                            new ServiceDefinitions((byte) 25),
                            characteristics
                            , (byte) 20),
                            new ItemLabelMapper(characteristics, (byte) 5),
                            ComposableLambdaKt.composableLambdaInstance(2039820996, true, new CharacteristicItemContent(characteristics , totalCount , shotManager , enableAutoShot)));
                    return Unit.INSTANCE;
                }
            default:{

                TokenEntity tokenEntity = (TokenEntity)this.first;
                String scanState = (String)this.second;
                String caipAddress = (String)this.third;
                WalletEntity tonWalletAddress = (WalletEntity)this.fourth;

                QrAssetState state = (QrAssetState)(Object)obj0;
                // Only the asset data is replaced. false and 6 are passed through unchanged to
                // QrAssetState.copy.
                return QrAssetState.copy(state,
                        new QrAssetData(tokenEntity, scanState, caipAddress, tonWalletAddress, this.flag),
                        false,
                        6);
            }
        }
    }
}

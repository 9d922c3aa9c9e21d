/*
 * Steps and draws a fixed pool of particles on each draw of a Compose canvas. invoke reads the
 * canvas size and, when runningState holds true, re-seeds every particle through
 * ParticleStepper.initParticle. It then advances ages and positions in fixed time steps, fed by an
 * accumulator that takes the time elapsed on timeSource. After stepping, each particle gets a
 * hashed chance to be shown that falls toward the canvas edges, and shown points go into per-layer
 * lists that are drawn with one alpha per layer. Particle arrays, the accumulator and lastTime all
 * persist between draws.
 */
package unnamed;
import androidx.compose.runtime.MutableFloatState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.MutableFloatState;

public final class ParticleSimulation implements Function1 {

    public final short particleCount;
    /**
     * xs, ys, vxs, vys, lifetimes, ages and layerIndices are parallel arrays: index i of each
     * describes the same particle, and each must hold at least particleCount entries.
     */
    public final float[] xs;
    public final float[] ys;
    public final float[] vxs;
    public final float[] vys;
    public final int[] lifetimes;
    public final int[] ages;
    public final int[] layerIndices;
    public final long seed;
    public final int layerCount;
    public final float[] layerAlphas;
    public final float width;
    public final float height;
    /**
     * One list per layer, cleared and refilled on every draw; layerIndices picks each particle's
     * list, so its entries must be below layerCount.
     */
    public final ArrayList[] layers;
    public final byte spawnRate;
    public final float jitter;
    public final float timeStep;
    public final MutableState runningState;
    public final float gravityX;
    public final float gravityY;
    public final short cellsX;
    public final short cellsY;
    public final SpatialGrid spatialGrid;
    public final MutableFloatState accumulator;
    public final ValueSource timeSource;
    public final MutableFloatState lastTime;

    /**
     * Arrays and states are stored by reference and shared with the caller; particleCount, cellsX
     * and cellsY are narrowed to short and spawnRate to byte, so larger values wrap.
     */
    public ParticleSimulation(final float timeStep, final int particleCount, final int[] ages, final int[] lifetimes, final float[] xs, final float[] vxs, final float[] ys, final float[] vys, final float width, final float height, final int layerCount, final ArrayList[] layers, final int spawnRate, final float jitter, final int[] layerIndices, final long seed, final float[] layerAlphas, final MutableState runningState, final SpatialGrid spatialGrid, final float gravityX, final float gravityY, final int cellsX, final int cellsY, final MutableFloatState accumulator, final TimeSource timeSource, final MutableFloatState lastTime) {
        this.timeStep = timeStep;
        this.particleCount = (short) particleCount;
        this.ages = ages;
        this.lifetimes = lifetimes;
        this.xs = xs;
        this.vxs = vxs;
        this.ys = ys;
        this.vys = vys;
        this.width = width;
        this.height = height;
        this.layerCount = layerCount;
        this.layers = layers;
        this.spawnRate = (byte) spawnRate;
        this.jitter = jitter;
        this.layerIndices = layerIndices;
        this.seed = seed;
        this.layerAlphas = layerAlphas;
        this.runningState = runningState;
        this.spatialGrid = spatialGrid;
        this.gravityX = gravityX;
        this.gravityY = gravityY;
        this.cellsX = (short) cellsX;
        this.cellsY = (short) cellsY;
        this.accumulator = accumulator;
        this.timeSource = timeSource;
        this.lastTime = lastTime;
    }

    @Override
    public final Object invoke(Object p1) {
        final DrawScope draw = (DrawScope) p1;

        // Width sits in the high 32 bits and height in the low 32 bits of one long, as float bit
        // patterns; a zero or negative side skips resetting, stepping and drawing for this frame.
        final float canvasWidth = Float.intBitsToFloat((int) (draw.getSizeBits() >> 32));
        final float canvasHeight = Float.intBitsToFloat((int) (draw.getSizeBits() & 4294967295L));
        if (!(canvasWidth <= 0.0f) && !(canvasHeight <= 0.0f)) {
            final boolean shouldReset = ( (Boolean) this.runningState.getValue()).booleanValue();
            final short count = this.particleCount;
            final int[] ages = this.ages;
            final int[] lifetimes = this.lifetimes;
            final float[] xs = this.xs;
            final float[] vxs = this.vxs;
            final float[] ys = this.ys;
            final float[] vys = this.vys;
            final int layerCount = this.layerCount;
            final int[] layerIndices = this.layerIndices;
            final SpatialGrid spatialGrid = this.spatialGrid;
            final float gravityX = this.gravityX;
            final float gravityY = this.gravityY;
            final short cellsX = this.cellsX;
            final short cellsY = this.cellsY;
            final MutableFloatState accumulator = this.accumulator;
            final ValueSource timeSource = this.timeSource;
            final MutableFloatState lastTime = this.lastTime;
            // The reset runs once: every particle is re-seeded, the accumulator is emptied,
            // lastTime is set to now so the next delta starts near zero, and the flag is cleared.
            if (shouldReset) {
                int i = 0;
                while (i < count) {
                    ParticleStepper.initParticle(xs, spatialGrid, ys, gravityX, gravityY, vxs, vys, cellsX, cellsY, lifetimes, ages, layerIndices, layerCount, i, canvasWidth, canvasHeight);
                    ++i;
                }
                accumulator.setFloatValue(0.0f);
                lastTime.setFloatValue(((Number) timeSource.getValue()).floatValue());
                this.runningState.setValue(Boolean.FALSE);
            }
            float deltaTime = ((Number) timeSource.getValue()).floatValue() - lastTime.getFloatValue();
            // A negative difference has 1 added, so a reading that falls from 0.9 to 0.1 gives a
            // delta of 0.2.
            if (deltaTime < 0.0f) {
                deltaTime = deltaTime + 1.0f;
            }
            final float timeScale = 1.0f;
            deltaTime = deltaTime * timeScale;
            // Capping at 0.25 bounds catch-up after a long gap: with a timeStep of 1/60, about 15
            // steps run at most, and the rest of the gap is dropped.
            final float acc = Math.min(0.25f, accumulator.getFloatValue() + (deltaTime));
            accumulator.setFloatValue(acc);
            while (accumulator.getFloatValue() >= this.timeStep) {
                // Ages are whole milliseconds, so 1/60 s truncates to 16.
                final int dtMs = (int) (this.timeStep * 1000.0f);
                for (int i = 0; i < count; ++i) {
                    final int newAge = ages[i] + dtMs;
                    // A particle whose age would reach its lifetime is re-seeded in place instead
                    // of moved, so the pool size stays fixed.
                    if (newAge >= lifetimes[i]) {
                        ParticleStepper.initParticle(xs, spatialGrid, ys, gravityX, gravityY, vxs, vys, cellsX, cellsY, lifetimes, ages, layerIndices, layerCount, i, canvasWidth, canvasHeight);
                    } else {
                        ages[i] = newAge;
                        float newX = xs[i] + vxs[i] * this.timeStep;
                        float newY = ys[i] + vys[i] * this.timeStep;
                        // Positions wrap by one canvas width or height, so a particle leaving one
                        // side re-enters at the opposite side.
                        if (newX < 0.0f) {
                            newX = newX + canvasWidth;
                        } else if (newX >= canvasWidth) {
                            newX = newX - canvasWidth;
                        }
                        if (newY < 0.0f) {
                            newY = newY + canvasHeight;
                        } else if (newY >= canvasHeight) {
                            newY = newY - canvasHeight;
                        }
                        xs[i] = newX;
                        ys[i] = newY;
                    }
                }
                accumulator.setFloatValue(accumulator.getFloatValue() - this.timeStep);
            }
            lastTime.setFloatValue(((Number) timeSource.getValue()).floatValue());
            // width and height are converted to pixels and floored at 1: width is the point size
            // and height the edge fade distance, and the floor keeps the fade divisor non-zero.
            float radiusPx = draw.toPx(this.width);
            if (radiusPx < 1.0f) {
                radiusPx = 1.0f;
            }
            float threshPx = draw.toPx(this.height);
            if (threshPx < 1.0f) {
                threshPx = 1.0f;
            }
            for (int li = 0; li < this.layerCount; ++li) {
                this.layers[li].clear();
            }
            float distToEdge;
            float clampedDist;
            float noise;
            int timestamp;
            int hash;
            int hash2;
            // Age bucket length in ms: a spawnRate of 20 gives 50, so visibility is redrawn every
            // 50 ms of age; a spawnRate of 0 makes 1000/0 infinite, which casts to
            // Integer.MAX_VALUE and keeps the bucket at 0.
            final int step = Math.max(1, (int) (1000.0f / this.spawnRate));
            int particleIndex = 0;
            while (particleIndex < count) {
                final float x = xs[particleIndex];
                final float y = ys[particleIndex];
                distToEdge = Math.min(Math.min(x, canvasWidth - x), Math.min(y, canvasHeight - y));
                // Distance to the nearest edge as a fraction of threshPx, held to [0, 1], so any
                // particle farther in than threshPx gets 1.
                clampedDist = RangeUtils.clamp((distToEdge - 0.0f) / (threshPx - 0.0f), 0.0f, 1.0f);
                timestamp = ages[particleIndex] / step;
                // xorshift hashes of particle index and time bucket, scaled to [0, 1)
                hash = particleIndex * 7349 + timestamp;
                hash = hash ^ hash << 13;
                hash = hash ^ hash >>> 17;
                // The unsigned shift keeps 31 bits, so dividing by about 2^31 gives [0, 1), which
                // is then mapped to [-jitter, jitter).
                noise = ((hash ^ hash << 5) >>> 1) / 2.1474836E9f;
                noise = noise - 0.5f;
                noise = noise * 2.0f * this.jitter;
                // Smoothstep of the edge fraction: at half of threshPx, 0.5*0.5*(3-1) = 0.5, so
                // before jitter such a particle is shown about half the time.
                final float falloff = clampedDist * clampedDist * (3.0f - 2.0f * clampedDist);
                hash2 = timestamp * 13 + particleIndex * 9176;
                hash2 = hash2 << 13 ^ hash2;
                hash2 = hash2 ^ hash2 >>> 17;
                // A second hash gives an independent value in [0, 1), and the particle is kept
                // when it is at most the jittered falloff, so lower falloff near the edges makes
                // showing rarer.
                if (((hash2 ^ hash2 << 5) >>> 1) / 2.1474836E9f <= RangeUtils.clamp(falloff + noise, 0.0f, 1.0f)) {
                    // x goes in the high 32 bits and y in the low 32 bits as raw float bits, the
                    // same layout as the canvas size.
                    final long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    this.layers[this.layerIndices[particleIndex]].add(new DurationValue2(packed));
                }
                ++particleIndex;
            }
            final ArrayList[] layers = this.layers;
            int li2 = 0;
            while (li2 < layerCount) {
                final ArrayList group = layers[li2];
                if (!group.isEmpty()) {
                    // Each non-empty layer becomes one drawPoints call with seed and the layer's
                    // alpha clamped to [0, 1]; empty layers issue no draw.
                    final float alpha = RangeUtils.clamp(this.layerAlphas[li2], 0.0f, 1.0f);
                    draw.drawPoints(group, ColorAlpha.withAlpha(this.seed, alpha), radiusPx);
                }
                ++li2;
            }
        }
        return Unit.INSTANCE;
    }
}

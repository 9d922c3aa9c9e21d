/*
 * Holds the mutable drawing properties of a layer and records in dirtyFlags which of them have
 * changed. Each setter compares the new value with the stored one, and only on a real change does
 * it OR its own bit into dirtyFlags before storing. Fields written directly skip that bookkeeping.
 * reset restores most fields to their defaults through the same checks and then zeroes dirtyFlags.
 * layoutDirection and delegate keep their values. Density and font scale are read through the
 * replaceable delegate.
 */
package unnamed

class GraphicsLayerState : DensityScope {

    @JvmField
    var alpha: Float = 1f

    // Two packed NaN floats.
    @JvmField
    var spotShadowColor = 9205357640488583168L

    @JvmField
    var outline: LayerOutline? = null

    @JvmField
    var rotationX = 0f

    @JvmField
    var rotationY = 0f

    @JvmField
    var shadowElevation = 0f

    @JvmField
    var clip = false

    @JvmField
    var shape: LayerShape? = null

    @JvmField
    var colorFilter: LayerColorFilter? = null

    @JvmField
    var scaleX = 1f

    @JvmField
    var scaleY = 1f

    @JvmField
    var pivot = PivotPoint.DEFAULT

    @JvmField
    var rotationZ = 0f

    @JvmField
    var cameraDistance = 8f

    @JvmField
    var translationX = 0f

    @JvmField
    var translationY = 0f

    @JvmField
    var mutationFlags = 3

    @JvmField
    var ambientShadowColor = ShadowColor.DEFAULT

    @JvmField
    var pivotOrigin = ShadowColor.DEFAULT

    @JvmField
    var blendMode: LayerBlendMode = LayerBlendModes.DEFAULT

    @JvmField
    var compositingStrategy = 0

    @JvmField
    var layoutDirection = LayoutDirectionType.Ltr

    @JvmField
    var delegate: DensityScope = DefaultDensity.create()

    @JvmField
    var direction: LayerDirection = LayerDirection.DEFAULT

    /**
     * One bit per property: scaleY 1, scaleX 2, alpha 4, translationX 8, translationY 0x10,
     * shadowElevation 0x20, ambientShadowColor 0x40, pivotOrigin 0x80, rotationX 0x100, rotationY
     * 0x200, rotationZ 0x400, cameraDistance 0x800, pivot 0x1000, blendMode 0x2000, clip 0x4000,
     * compositingStrategy 0x8000, shape 0x20000, colorFilter 0x40000, mutationFlags 0x80000,
     * direction 0x100000. For example, changing alpha and clip leaves 0x4004.
     */
    @JvmField
    var dirtyFlags = 0

    /**
     * Restores the default values and clears the dirty flags.
     */
    fun reset() {
        // Properties that have setters go through them. rotationX, rotationY, cameraDistance,
        // colorFilter, mutationFlags and direction have none here, so their change check and bit
        // are written inline below.
        setScaleY(1f)
        setScaleX(1f)
        setAlpha(1f)
        setTranslationX(0f)
        setTranslationY(0f)
        setShadowElevation(0f)
        val color = ShadowColor.DEFAULT
        setAmbientShadowColor(color)
        setPivotOrigin(color)
        if (rotationX != 0f) {
            dirtyFlags = dirtyFlags or 0x100
            rotationX = 0f
        }
        if (rotationY != 0f) {
            dirtyFlags = dirtyFlags or 0x200
            rotationY = 0f
        }
        setRotationZ(0f)
        if (cameraDistance != 8f) {
            dirtyFlags = dirtyFlags or 0x800
            cameraDistance = 8f
        }
        setPivot(PivotPoint.DEFAULT)
        setBlendMode(LayerBlendModes.DEFAULT)
        setClip(false)
        setShape(null)
        if (colorFilter != null) {
            dirtyFlags = dirtyFlags or 0x40000
            colorFilter = null
        }
        if (mutationFlags != 3) {
            dirtyFlags = dirtyFlags or 0x80000
            mutationFlags = 3
        }
        setCompositingStrategy(0)

        val default = LayerDirection.DEFAULT
        if (direction != default) {
            dirtyFlags = dirtyFlags or 0x100000
            direction = default
        }

        // spotShadowColor and outline are restored without marking any bit.
        spotShadowColor = 9205357640488583168L
        outline = null
        // This clears every bit, including those set by the steps above, so a freshly reset state
        // reports no pending change.
        dirtyFlags = 0
    }

    override val density: Float
        get() = delegate.density

    override val fontScale: Float
        get() = delegate.fontScale

    fun setAlpha(alpha: Float) {
        // This is IEEE float comparison, so 0f and -0f count as equal and marking nothing, while
        // NaN never equals itself and sets bit 4 on every call.
        if (this.alpha == alpha) return
        dirtyFlags = dirtyFlags or 4
        this.alpha = alpha
    }

    fun setPivot(pivot: Long) {
        // Pivot values are packed Longs and are compared through PivotPoint.areEqual rather than
        // plain ==.
        if (!PivotPoint.areEqual(this.pivot, pivot)) {
            dirtyFlags = dirtyFlags or 0x1000
            this.pivot = pivot
        }
    }

    fun setClip(clip: Boolean) {
        if (this.clip != clip) {
            dirtyFlags = dirtyFlags or 0x4000
            this.clip = clip
        }
    }

    fun setCompositingStrategy(strategy: Int) {
        if (this.compositingStrategy == strategy) return
        dirtyFlags = dirtyFlags or 0x8000
        this.compositingStrategy = strategy
    }

    fun setShape(shape: LayerShape?) {
        // Shapes are compared with equals, and passing null when the shape is already null marks
        // nothing.
        if (this.shape != shape) {
            dirtyFlags = dirtyFlags or 0x20000
            this.shape = shape
        }
    }

    fun setScaleY(scaleY: Float) {
        if (this.scaleY == scaleY) return
        dirtyFlags = dirtyFlags or 1
        this.scaleY = scaleY
    }

    fun setScaleX(scaleX: Float) {
        if (this.scaleX == scaleX) return
        dirtyFlags = dirtyFlags or 2
        this.scaleX = scaleX
    }

    fun setRotationZ(rotationZ: Float) {
        if (this.rotationZ == rotationZ) return
        dirtyFlags = dirtyFlags or 0x400
        this.rotationZ = rotationZ
    }

    fun setBlendMode(blendMode: LayerBlendMode) {
        if (this.blendMode != blendMode) {
            dirtyFlags = dirtyFlags or 0x2000
            this.blendMode = blendMode
        }
    }

    fun setPivotOrigin(pivotOrigin: Long) {
        // pivotOrigin defaults to ShadowColor.DEFAULT and is compared through ColorValue.areEqual,
        // like ambientShadowColor.
        if (!ColorValue.areEqual(this.pivotOrigin, pivotOrigin)) {
            dirtyFlags = dirtyFlags or 0x80
            this.pivotOrigin = pivotOrigin
        }
    }

    fun setAmbientShadowColor(ambientShadowColor: Long) {
        if (!ColorValue.areEqual(this.ambientShadowColor, ambientShadowColor)) {
            dirtyFlags = dirtyFlags or 0x40
            this.ambientShadowColor = ambientShadowColor
        }
    }

    fun setTranslationX(translationX: Float) {
        if (this.translationX == translationX) return
        dirtyFlags = dirtyFlags or 8
        this.translationX = translationX
    }

    fun setTranslationY(translationY: Float) {
        if (this.translationY == translationY) return
        dirtyFlags = dirtyFlags or 0x10
        this.translationY = translationY
    }

    fun setShadowElevation(shadowElevation: Float) {
        if (this.shadowElevation == shadowElevation) return
        dirtyFlags = dirtyFlags or 0x20
        this.shadowElevation = shadowElevation
    }

}

package unnamed

/** Animates the controller's width to [oldWidth], if it has a width animation. */
internal suspend fun sendAmountWidth(controller: SizeAnimationModifier, oldWidth: Float) {
  val anim = controller.widthAnimatable ?: return
  // Small controllers always use the shared small spec in place of their own.
  anim.animateTo(oldWidth, if (controller.isSmall) smallSizeAnimationSpec else controller.animationSpec)
}

/** Animates the controller's offset to [oldWidth], if it has an offset animation. */
internal suspend fun sendAmountOffset(controller: SizeAnimationModifier, oldWidth: Float) {
  val anim = controller.offsetAnimatable ?: return
  // The offset is driven to the same target value given for the width.
  anim.animateTo(oldWidth, if (controller.isSmall) smallSizeAnimationSpec else controller.animationSpec)
}

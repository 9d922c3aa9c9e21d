/*
 * Renders an edit-order sheet, the bottom-sheet host around it and a clickable order card row. It
 * also maps descriptor value parameters to JVM types. ShowOptionsSheet hosts ShowAmountDialog and
 * sends that dialog's dismiss through a sheet controller. hasDifferentValueKinds compares two
 * methods parameter by parameter through resolveReturnType, which decides whether a parameter type
 * is boxed before it is mapped.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.peldevex.tonkeeper.R
@JvmField
val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()

@Composable
fun ShowAmountDialog(
    order: PerpsLimitOrder,
    priceDecimals: Int,
    isLoading: Boolean,
    onEdit: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
) {
    val title = stringResource(R.string.tokens_perpsOpenOrdersEditOrder)
    // A null limit price shows a dash; otherwise the price is formatted with priceDecimals.
    val priceText = order.limitPrice?.let { NumberFormatter.format(it.toDouble(), priceDecimals) } ?: "—"
    val message = stringResource(R.string.tokens_perpsOpenOrdersConfirmMessage, priceText)
    SheetHeader(
        title = title,
        subtitle = message,
        iconRes = 2131231108,
        onIconClick = onDismiss,
    )
    SheetFooter {
        EditOrderActions(isLoading = isLoading, onEdit = onEdit, onCancel = onCancel)
    }
}

@Composable
fun ShowOptionsSheet(
    order: PerpsLimitOrder,
    priceDecimals: Int,
    isLoading: Boolean,
    onEdit: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
) {
    val sheetController = rememberSheetController(onDismiss)
    BottomSheetHost(sheetController, null, false) {
        // The header's close action goes through the controller rather than calling onDismiss
        // directly; onDismiss itself is only handed to rememberSheetController.
        ShowAmountDialog(
            order,
            priceDecimals,
            isLoading,
            onEdit,
            onCancel,
            onDismiss = { sheetController.dismiss() },
        )
    }
}

@Composable
fun ShowCard(
    order: OrderCardItem,
    isLoading: Boolean,
    onClick: (OrderCardItem) -> Unit,
) {
    // Clicks are ignored while order.enabled is false, and a click passes the whole item back to
    // onClick.
    OrderCardRow(
        Modifier
            .clickable(enabled = order.enabled, onClickLabel = null, role = Role.Button) { onClick(order) }
            .padding(16.dp),
        order.title,
        order.subtitle,
        order.icon,
        order.value,
        order.caption,
    )
    if (isLoading) {
        RowDivider(Modifier.padding(start = 16.dp))
    }
}

/**
 * Tells whether an overriding Java method and the function it overrides map some
 * value parameter to a primitive JVM type on one side only.
 */
fun hasDifferentValueKinds(
    callableDescriptor: CallableDescriptor,
    valueType: CallableDescriptor,
): Boolean {
    // If either argument is the wrong kind of descriptor, the answer is false.
    val descriptor = valueType as? JavaMethodDescriptor ?: return false
    val typeName = callableDescriptor as? FunctionDescriptor ?: return false
    descriptor.valueParameters.size
    typeName.valueParameters.size
    // Original parameters are paired in order, and zip stops at the shorter list, so extra
    // parameters are never compared. A pair counts when exactly one side maps to a LongHolder.
    return descriptor.original.valueParameters.zip(typeName.original.valueParameters).any {
        resolveReturnType(descriptor, it.first) is LongHolder != resolveReturnType(typeName, it.second) is LongHolder
    }
}

/**
 * Returns the filter's description when the method fails the filter, and null when it matches.
 */
fun describeRejection(report: DescribedFilter, callback: JavaMethodDescriptor): String? =
    if (!report.matches(callback)) report.description else null

/**
 * Maps the type of a value parameter to its JVM type. The type is made nullable (boxed)
 * for a Kotlin `remove(Int)` that overrides the mutable collection `remove(Object)`, and
 * for a single-parameter member of a primitive class that takes that same class.
 */
fun resolveReturnType(descriptor: FunctionDescriptor, type: ValueParameterDescriptor): JvmType {
    val isRemove = descriptor.name.asString() == "remove"
    // The first check can only yield true; when it fails, control falls through to the
    // primitive-class check.
    val forceBoxing = run {
        if (isRemove &&
            descriptor.valueParameters.size == 1 &&
            propertyIfAccessor(descriptor).containingDeclaration !is JavaClassDescriptor &&
            !isBuiltIn(descriptor)
        ) {
            val parameterType = mapToJvmType(descriptor.original.valueParameters.single().type)
            // Example: a remove(Int) that is neither from a Java class nor builtin gets true here
            // when its erased overridden builtin belongs to MutableCollection and takes
            // java/lang/Object, so its parameter maps as Int?.
            if ((parameterType as? LongHolder)?.primitiveType == JvmPrimitiveType.INT) {
                val overridden = overriddenBuiltinWithErasedParameters(descriptor)
                if (overridden != null) {
                    val overriddenType = mapToJvmType(overridden.original.valueParameters.single().type)
                    val ownerName = fqNameUnsafe(overridden.containingDeclaration)
                    if (ownerName == BuiltinNames.MUTABLE_COLLECTION.unsafe &&
                        overriddenType is JvmObjectType &&
                        overriddenType.internalName == "java/lang/Object"
                    ) {
                        return@run true
                    }
                }
            }
        }
        // The second check yields true for a one-parameter member of a class that has a primitive
        // type, when the parameter type is that same class by fully qualified name.
        if (descriptor.valueParameters.size != 1) return@run false
        val ownerClass = descriptor.containingDeclaration as? ClassDescriptor ?: return@run false
        val parameterClass =
            descriptor.valueParameters.single().type.constructor.declarationDescriptor as? ClassDescriptor
        parameterClass != null &&
            primitiveTypeOf(ownerClass) != null &&
            fqNameSafe(ownerClass) == fqNameSafe(parameterClass)
    }
    // Boxing is done by making the Kotlin type nullable before it is mapped.
    return if (forceBoxing) mapToJvmType(makeNullable(type.type)) else mapToJvmType(type.type)
}

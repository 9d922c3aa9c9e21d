/*
 * Checks a candidate descriptor against a Java function after erasing its types, and reports the
 * outcome as an int: 1 when the erased check maps to 1, and 3 in every other case. It returns 3
 * early for a member that is not a Java function, a generic Java method, a basic problem, or any
 * signature type that has type arguments and is not raw. Otherwise it erases the candidate, drops
 * its type parameters, runs the overriding check without external conditions, and maps the result
 * through a table.
 */
package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;

public final class OverrideChecker implements OverrideCondition {
    @Override
    public final int getKind() {
        return 2;
    }

    @Override // unnamed.OverrideCondition
    public final int isOverridable(CallableDescriptor asmElement, CallableDescriptor javaMember, DeclarationNode kotlinMember) {
        KotlinTypeRef receiverType;
        // asmElement and javaMember must be non-null, while kotlinMember is never read.
        asmElement.getClass();
        javaMember.getClass();
        if (!(javaMember instanceof JavaFunctionDescriptor)) {
            return 3;
        }
        BaseFunctionDescriptor javaMethod = (JavaFunctionDescriptor) javaMember;
        boolean noTypeParameters = javaMethod.getTypeParameters().isEmpty();
        if (!noTypeParameters) {
            return 3;
        }
        OverridabilityInfo basicProblem = OverridingChecker.basicProblem(asmElement, javaMember);
        // A null basicProblem counts as 0, so the check goes on.
        int basicResult = basicProblem != null ? basicProblem.getResult() : 0;
        if (basicResult != 0) {
            return 3;
        }
        List list = javaMethod.getValueParameters();
        list.getClass();
        // Lazily maps each value parameter to its type, and the return type is appended after it.
        MappedSequence valueParameterTypes = SequenceUtils.map(new LineSequenceSource(list, (byte) 1), ValueFunction.FUNCTION_22);
        KotlinTypeRef returnType = javaMethod.returnType;
        returnType.getClass();
        FlatteningSequence withReturnType = BaseWrapper2.flatten(ArrayUtils.asSequence(new Sequence[]{valueParameterTypes, new LineSequenceSource(returnType, (byte) 4)}));
        ReceiverParameterDescriptorImpl receiver = javaMethod.extensionReceiver;
        if (receiver != null) {
            receiverType = receiver.getType();
        } else {
            receiverType = null;
        }
        // listOfNotNull gives an empty list when there is no extension receiver, so only a
        // receiver that exists adds its type.
        List receiverTypes = ListUtils.listOfNotNull(receiverType);
        receiverTypes.getClass();
        FlatteningSequence signatureTypes = BaseWrapper2.flatten(ArrayUtils.asSequence(new Sequence[]{withReturnType, new LineSequenceSource(receiverTypes, (byte) 1)}));
        // Walks parameter, return and receiver types in turn. A type such as List<String> stops
        // the check with 3, while a raw List or a type without arguments passes.
        FlatteningIterator it = new FlatteningIterator(signatureTypes);
        while (it.hasNext()) {
            KotlinTypeRef type = (KotlinTypeRef) it.next();
            // a parameterized type that is not raw leaves the result open
            if (!type.getArguments().isEmpty() && !(type.unwrap() instanceof RawKotlinType)) {
                return 3;
            }
        }
        ErasingSubstitution substitution = new ErasingSubstitution();

        // A null from substitute is treated as no match.
        var erased = (CallableDescriptor) asmElement.substitute(new SubstitutionAdapter(substitution));
        if (erased == null) {
            return 3;
        }

        if (erased instanceof SimpleFunction typeParamDescr) {
            if (!typeParamDescr.getTypeParameters().isEmpty()) {
                // The erased copy is rebuilt with no type parameters before the final comparison.
                erased = typeParamDescr.newCopyBuilder().setTypeParameters(EmptyValues.LIST).build();
                erased.getClass();
            }
        }

        int n = OverridingChecker.DEFAULT.checkWithoutExternalConditions(erased, javaMember, false).getResult();
        if (n == 0) {
            throw null;
        }
        // Only a table value of 1 gives 1, and every other value gives 3.
        switch (OverrideResultMapping.TABLE[ComposeErrors.ordinalOf(n)]) {
            case 1:
                return 1;
            default:
                return 3;
        }
    }
}

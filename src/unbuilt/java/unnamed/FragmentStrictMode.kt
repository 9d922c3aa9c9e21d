package unnamed

import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentStrictMode {
    /** The default violation policy for detection. */
    val defaultPolicy: FragmentPolicy = FragmentPolicy.EMPTY

    /**
     * Walks up the fragment hierarchy of [fragment]; the default policy is the one returned.
     */
    fun findPolicy(fragment: Fragment): FragmentPolicy {
        var current: Fragment? = fragment
        while (current != null) {
            if (current.isAdded) {
                current.parentFragmentManager
            }
            current = current.parentFragment
        }
        return defaultPolicy
    }

    /**
     * Handle policy violations based on the [policy][FragmentPolicy].
     */
    fun handlePolicyViolation(policy: FragmentPolicy, violation: FragmentException) {
        val fragment = violation.fragment
        val name = fragment.javaClass.name
        val policies = policy.policies
        if (policies.contains(StrictModePolicy.PENALTY_LOG)) {
        }
        // Without an added fragment there is no host handler, so the violation is thrown at once;
        // on the host's looper it is thrown directly, otherwise it is posted there.
        if (policies.contains(StrictModePolicy.PENALTY_DEATH)) {
            val runnable = Runnable { throw violation }
            // parentFragmentManager throws IllegalStateException when the fragment is not added.
            if (!fragment.isAdded) {
                throw violation
            }
            val handler = fragment.parentFragmentManager.host.handler
            if (handler.looper == Looper.myLooper()) {
                throw violation
            } else {
                handler.post(runnable)
            }
        }
    }

    /**
     * Checks whether debug logging is enabled for a violation.
     */
    fun logViolation(violation: FragmentException) {
        if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
            val fragment = violation.fragment
        }
    }

    /**
     * Detects when Fragment instances are being reused inappropriately, such as with `<fragment>` usage.
     */
    @JvmStatic
    fun detectFragmentReuse(fragment: Fragment, previousFragmentId: String) {
        val violation = FragmentTabItem(
            fragment,
            "Attempting to reuse fragment $fragment with previous ID $previousFragmentId"
        )
        logViolation(violation)

        // The violation is handled only when the policy detects fragment reuse and the fragment
        // class allows the penalty.
        val policy = findPolicy(fragment)
        if (policy.policies.contains(StrictModePolicy.DETECT_FRAGMENT_REUSE)) {
            if (isPenaltyAllowed(
                    policy,
                    fragment.javaClass,
                    FragmentTabItem::class.java
                )
            ) {
                handlePolicyViolation(policy, violation)
            }
        }
    }

    /**
     * Checks to see if we should perform a policy action or not.
     */
    fun isPenaltyAllowed(
        policy: FragmentPolicy,
        fragmentClass: Class<out Fragment>,
        violationClass: Class<out FragmentException>
    ): Boolean {
        val clazz = fragmentClass.name
        // A fragment class not listed in allowedClasses always gets the penalty.
        val allowedClassViolations = policy.allowedClasses[clazz] ?: return true

        // The penalty is suppressed when the violation class is listed for this fragment class. It
        // is also suppressed when its direct superclass is listed, as long as that superclass is
        // not FragmentException itself.
        return !(violationClass.superclass != FragmentException::class.java &&
                allowedClassViolations.contains(violationClass.superclass)) &&
                !allowedClassViolations.contains(violationClass)
    }
}

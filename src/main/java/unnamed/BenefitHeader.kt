/*
 * Header item whose key is the benefit text prefixed with header_benefit_.
 */
package unnamed

private data class BenefitHeader(private val text: String) :
    HeaderItem("header_benefit_$text")

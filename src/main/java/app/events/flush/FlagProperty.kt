/*
 * Immutable value type for one flag condition: a key plus optional value, operator, type, negation
 * flag and dependency chain.
 */
package app.events.flush

import java.io.Serializable

data class FlagProperty(
    val key: String,
    @field:n7.b_2("value")
    private val propertyValue: Serializable?,
    @field:n7.b_2("operator")
    private val propertyOperator: PropertyOperator?,
    val type: PropertyType?,
    val negation: Boolean?,
    @field:n7.b_2("dependency_chain")
    private val dependencyChain: List<String>?,
)

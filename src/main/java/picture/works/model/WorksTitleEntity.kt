/*
 * Pairs a tab id with its title; ids 1 and 2 match the types WorksPagerAdapter assigns.
 */
package picture.works.model

data class WorksTitleEntity(
    val id: Int,
    val title: String,
)

/*
 * Builds key paths as a chain of Step nodes ending in one Item leaf, so that "a" / "b" / "c"
 * becomes Step(a, Step(b, Item(c))).
 */
package com.renvivel.common.properties

sealed class Path {

    data class Item(val value: String) : Path() {

        override fun append(path: Path) =
            Step(value, path)

    }

    data class Step(val value: String, val next: Path) : Path() {

        /**
         * Rebuilds each step down to the leaf, whose Item turns into a Step.
         */
        override fun append(path: Path) =
            Step(value, next.append(path))

    }

    abstract fun append(path: Path): Path

    companion object {

        operator fun String.div(next: String): Path = Step(this, Item(next))

        operator fun String.div(next: Path): Path = Step(this, next)

        operator fun Path.div(next: Path) = this.append(next)

        operator fun Path.div(next: String) = this.append(Item(next))

    }

}

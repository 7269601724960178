package app.ui.layout

/** An element that [app.ui.helpers.ViewHelpers.layoutElement] places; its callers read no members. */
interface ElementLayout

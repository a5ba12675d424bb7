package app.drawing

/** Source of the touch handlers of a drawing view; the view builds its chain on each down. */
class GestureFactory

package app.trimmer

/** Which trim handle a SeekHandle draws. */
enum class SeekHandleSide { LEFT, RIGHT }

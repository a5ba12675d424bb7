package photo.action

/**
 * Marks the actions and events that need a network connection: handlers drop a marked event while
 * the device is offline.
 */
interface PhotoActionMarker

/*
 * Wraps a PhotoRepository, exposed as mapRepository, in a single holder.
 */
package app.map2

import app.map.repository.PhotoRepository

class MapUseCases(
    val mapRepository: PhotoRepository
)

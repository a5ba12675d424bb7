/*
 * Carries no state: both constructors build the same empty object, and the name is ignored.
 */
package illuminant

class IlluminantSpec {

    constructor(name: String) {

    }

    constructor()
}

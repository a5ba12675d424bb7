/*
 * Holds the flow factory that the observers call createFlow on for each query.
 */
package app.whatsup2

import whatsup.repository.DocumentFlowFactory

class WhatsUpUseCase(
    val whatsUpRepository: DocumentFlowFactory,
)

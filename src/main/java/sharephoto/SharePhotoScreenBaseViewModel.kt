package sharephoto

/** The share screen's base view model: state, upload chain and share callbacks live there. */
typealias SharePhotoScreenBaseViewModel = SharePhotoViewModel

tensorflow
torch
opencv-python

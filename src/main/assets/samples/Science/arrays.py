''' Squares an array with numpy '''
import numpy
print(numpy.arange(4) ** 2)
